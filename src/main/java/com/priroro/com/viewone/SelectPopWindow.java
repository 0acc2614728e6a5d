/*
 * Shows a bottom popup with three linked wheels for choosing a province, a city and an area from
 * one flat list of regions, then reports the chosen names and ids to a listener. The constructor
 * groups the regions by grade (1, 2, 3) and parent id into parallel name and id arrays: city
 * arrays keyed by province name, and area arrays keyed by province name joined to city name.
 * Turning a wheel calls onChanged, which refills the lower wheels through updateCities and
 * updateAreas. Those methods keep the six current-selection fields matched to what the wheels
 * show. Pressing finish hands those fields to SelectPopListener.doResult and dismisses;
 * setIndexStr can preselect values after construction.
 */
package com.priroro.com.viewone;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priroro.com.model.Province;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.viewone.wheelview.OnWheelChangedListener;
import com.priroro.com.viewone.wheelview.WheelView;
import com.priroro.com.viewone.wheelview.adapter.ArrayWheelAdapter;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectPopWindow extends PopupWindow implements OnWheelChangedListener {
	private View mMenuView;
	private TextView btn_cancel, btn_finish;
	private String[] mProvinceDatas;
	WheelView province;
	WheelView city;
	WheelView area;
	Activity context;
	/**
	 * City names for each province, keyed by province name; index i here matches index i in
	 * mCitisDatasMapID.
	 */
	private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
	private Map<String, String[]> mCitisDatasMapID = new HashMap<String, String[]>();
	/**
	 * Area names keyed by province name plus city name, so province "A" with city "B" uses the key
	 * "AB".
	 */
	private Map<String, String[]> mAreaDatasMap = new HashMap<String, String[]>();
	private Map<String, String[]> mAreaDatasMapID = new HashMap<String, String[]>();
	private String mCurrentProviceName;
	private String mCurrentProviceNameID;
	private String mCurrentCityName;
	private String mCurrentCityNameID;
	private String mCurrentAreaName = "";
	private String mCurrentAreaNameID = "";
	ArrayList<Province> lcs;
	String[] mProvinceDatasId;
	View address_layout;

	public SelectPopWindow(final Activity context, final SelectPopListener sl,
                           ArrayList<Province> lcs) {
		super(context);
		this.context = context;
		this.lcs = lcs;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.select_popwindow, null);
		btn_cancel = (TextView) mMenuView.findViewById(R.id.close);
		btn_finish = (TextView) mMenuView.findViewById(R.id.finish);
		// 取消按钮
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 销毁弹出框
				dismiss();
			}
		});
		// Finish reports the selection fields as last set by updateCities, updateAreas or
		// onChanged, in the order province, city, area names and then their ids.
		btn_finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sl.doResult(mCurrentProviceName, mCurrentCityName,
						mCurrentAreaName, mCurrentProviceNameID,
						mCurrentCityNameID, mCurrentAreaNameID);
				dismiss();
			}
		});
		setContentView(mMenuView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		// The ARGB value gives the popup background black at alpha 0xb0, which is 176 of 255.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// The top of pop_layout is the boundary; a touch released above it dismisses the
				// popup, e.g. y=100 when the top is 300. Returning true consumes every touch on
				// the root view.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
		province = (WheelView) mMenuView.findViewById(R.id.province);
		city = (WheelView) mMenuView.findViewById(R.id.city);
		area = (WheelView) mMenuView.findViewById(R.id.area);

		// Only grade-1 entries become provinces, and they keep their order from the input list.
		ArrayList<Province> lcsV2 = new ArrayList<Province>();
		for (int i = 0; i < lcs.size(); i++) {
			if (lcs.get(i).getGrade() == 1) {
				lcsV2.add(lcs.get(i));
			}
		}
		// 初始化加载省
		mProvinceDatas = new String[lcsV2.size()];
		mProvinceDatasId = new String[lcsV2.size()];
		for (int i = 0; i < lcsV2.size(); i++) {
			mProvinceDatas[i] = lcsV2.get(i).getAreaname();
			mProvinceDatasId[i] = lcsV2.get(i).getAreaid();
		}
		// For each province, the whole list is scanned for grade-2 entries whose upid equals the
		// province's areaid, and each such city is scanned the same way for grade-3 areas. A
		// province with no cities still gets an empty array in both city maps.
		for (int i = 0; i < lcsV2.size(); i++) {
			ArrayList<Province> lasTemp = new ArrayList<Province>();
			for (int j = 0; j < lcs.size(); j++) {
				if (lcs.get(j).getGrade() == 2) {
					if (lcsV2.get(i).getAreaid().equals(lcs.get(j).getUpid())) {
						lasTemp.add(lcs.get(j));
					}
				}
			}
			String[] lasTempname = new String[lasTemp.size()];
			String[] lasTempID = new String[lasTemp.size()];
			for (int j = 0; j < lasTemp.size(); j++) {
				lasTempname[j] = lasTemp.get(j).getAreaname();
				lasTempID[j] = lasTemp.get(j).getAreaid();
			}
			mCitisDatasMap.put(lcsV2.get(i).getAreaname(), lasTempname);
			mCitisDatasMapID.put(lcsV2.get(i).getAreaname(), lasTempID);
			for (int j = 0; j < lasTemp.size(); j++) {
				ArrayList<Province> atemp = new ArrayList<Province>();
				for (int k = 0; k < lcs.size(); k++) {
					if (lcs.get(k).getGrade() == 3) {
						if (lasTemp.get(j).getAreaid()
								.equals(lcs.get(k).getUpid())) {
							atemp.add(lcs.get(k));
						}
					}
				}
				String[] atempname = new String[atemp.size()];
				String[] atempID = new String[atemp.size()];
				for (int k = 0; k < atemp.size(); k++) {
					atempname[k] = atemp.get(k).getAreaname();
					atempID[k] = atemp.get(k).getAreaid();
				}
				// HashMap.put replaces an earlier value, so two entries with the same
				// province-plus-city key keep only the last area arrays.
				mAreaDatasMap.put(
						lcsV2.get(i).getAreaname() + lasTemp.get(j).getAreaname(),
						atempname);
				mAreaDatasMapID.put(
						lcsV2.get(i).getAreaname() + lasTemp.get(j).getAreaname(),
						atempID);
			}
		}

		// 设置省数据适配器
		province.setViewAdapter(new ArrayWheelAdapter<String>(context,
				mProvinceDatas));
		// 添加change事件
		province.addChangingListener(this);
		// 添加change事件
		city.addChangingListener(this);
		// 添加change事件
		area.addChangingListener(this);
		// 设置可见条目数量
		province.setVisibleItems(5);
		city.setVisibleItems(5);
		area.setVisibleItems(5);
		// Fills the city and area wheels for the province at index 0, so all six selection fields
		// are set before any wheel moves.
		updateCities();
		updateAreas();
	}

	/**
	 * 三级联动，默认选择
	 * 
	 * @param sheng 省
	 * @param shi 市
	 * @param xian 区/县
	 */
	public void setIndexStr(String sheng, String shi, String xian) {
		// Each level is matched only by exact name. A name that is not found leaves that wheel
		// where it was, and the city and area lookups use the sheng and sheng+shi keys passed in.
		if (!StringUtil.isEmpty(sheng)) {
			if (mProvinceDatas != null && mProvinceDatas.length > 0) {
				for (int i = 0; i < mProvinceDatas.length; i++) {
					if ((mProvinceDatas[i]).equals(sheng)) {
						province.setCurrentItem(i);
						break;
					}
				}
			}
			if (!StringUtil.isEmpty(shi) && mCitisDatasMap.get(sheng) != null
                    && mCitisDatasMap.get(sheng).length > 0) {
				for (int i = 0; i < mCitisDatasMap.get(sheng).length; i++) {
					if (mCitisDatasMap.get(sheng)[i].equals(shi)) {
						city.setCurrentItem(i);
						break;
					}
				}
			}
			// 区数据以“省名+市名”为键
			if (!StringUtil.isEmpty(xian) && mAreaDatasMap.get(sheng + shi) != null
                    && mAreaDatasMap.get(sheng + shi).length > 0) {
				for (int i = 0; i < mAreaDatasMap.get(sheng + shi).length; i++) {
					if (mAreaDatasMap.get(sheng + shi)[i].equals(xian)) {
						area.setCurrentItem(i);
						break;
					}
				}
			}
		}
	}

	/**
	 * 根据当前的市，更新区WheelView信息
	 */
	private void updateAreas() {
		// mCurrentProviceName must already be set by updateCities, because it selects the city
		// arrays that this index reads.
		int pCurrent = city.getCurrentItem();
		// A province with no cities has an empty array here, so this branch is skipped: the city
		// name and id become "" and the area wheel gets the single blank item.
		if (mCitisDatasMap.get(mCurrentProviceName).length > pCurrent) {
			mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
			mCurrentCityNameID = mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
			String[] areas = mAreaDatasMap.get(mCurrentProviceName
					+ mCurrentCityName);
			String[] areasId = mAreaDatasMapID.get(mCurrentProviceName
					+ mCurrentCityName);
			// A city with no areas gets a one-item blank wheel, so the area name and id become "".
			if (areas == null || areas.length == 0) {
				areas = new String[] { "" };
				areasId = new String[] { "" };
			}
			area.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
			// The area wheel is reset to its first item after each city change, so the selection
			// fields start at areas[0].
			area.setCurrentItem(0);
			if (area.getCurrentItem() == 0) {
				mCurrentAreaName = areas[0];
				mCurrentAreaNameID = areasId[0];
			}
		} else {
			mCurrentCityName = "";
			mCurrentCityNameID = "";
			String[] areas = new String[] { "" };
			String[] areasId = new String[] { "" };
			area.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
			area.setCurrentItem(0);
			if (area.getCurrentItem() == 0) {
				mCurrentAreaName = areas[0];
				mCurrentAreaNameID = areasId[0];
			}
		}
	}

	/**
	 * 根据当前的省，更新市WheelView信息
	 */
	private void updateCities() {
		// The wheel index maps to the province's name and id through the parallel mProvinceDatas
		// and mProvinceDatasId arrays.
		int pCurrent = province.getCurrentItem();
		mCurrentProviceName = mProvinceDatas[pCurrent];
		mCurrentProviceNameID = mProvinceDatasId[pCurrent];
		String[] cities = mCitisDatasMap.get(mCurrentProviceName);
		// A province name that is not a key in the map yields null here, and the single blank item
		// gives the city wheel something to show.
		if (cities == null) {
			cities = new String[] { "" };
		}
		city.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
		// The city must be reset before updateAreas, because that method reads
		// city.getCurrentItem() to choose the areas.
		city.setCurrentItem(0);
		updateAreas();
	}

	/**
	 * doResult receives the province, city and area names, then their ids in the same order.
	 */
	public interface SelectPopListener {
		public void doResult(String s, String ss, String sss, String s_id,
                             String ss_id, String sss_id);
	}

	/**
	 * Dispatch goes by wheel identity. A province change refreshes both lower wheels and a city
	 * change refreshes the areas, while an area change only reads newValue from the arrays under
	 * the current province-plus-city key.
	 */
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == province) {
			updateCities();
		} else if (wheel == city) {
			updateAreas();
		} else if (wheel == area) {
			mCurrentAreaName = mAreaDatasMap.get(mCurrentProviceName
					+ mCurrentCityName)[newValue];
			mCurrentAreaNameID = mAreaDatasMapID.get(mCurrentProviceName
					+ mCurrentCityName)[newValue];
		}
	}
}
