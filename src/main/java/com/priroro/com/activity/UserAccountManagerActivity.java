/*
 * Lists the accounts saved on this device and acts on them in one of two modes, held in status. In
 * NORMAL_STATUS a row tap opens LoginActivity with that account. In EDIT_STATUS row taps do
 * nothing; the delete icon removes the account, saves the shortened list, and redraws. The title
 * button flips status and passes it to the adapter, which shows or hides the delete icons to
 * match.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.UserAccountManagerAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.UserAccountModel;
import com.priroro.com.viewone.AccountPerference;
import com.toping.com.R;

import java.util.List;

/**
 * The accounts saved on this device (AccountPerference). A tap signs in with that account; the
 * title button switches to edit mode, where the delete icon removes an account from the list.
 */
public class UserAccountManagerActivity extends BaseActivity {

    /** Rows tap to sign in; delete icons hidden. */
    public static final int NORMAL_STATUS = 0;
    /** Delete icons shown. */
    public static final int EDIT_STATUS = 1;

    /**
     * Read by the row-tap listener and flipped by the title button. It starts as NORMAL_STATUS,
     * which matches the "编辑" label set in initData.
     */
    private int status = NORMAL_STATUS;
    private TextView tvRight;
    private UserAccountManagerAdapter adapter;
    /**
     * Read once in initData. The adapter is built on it, and tap positions index straight into it.
     */
    private List<UserAccountModel> accounts;

    @Override
    public int initLayout() {
        return R.layout.activity_user_account_manager;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("账号管理");
        tvRight = findViewById(R.id.tv_right);
        tvRight.setText("编辑");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the mode; for example, NORMAL_STATUS becomes EDIT_STATUS and
                // the label changes to "完成".
                status = status == NORMAL_STATUS ? EDIT_STATUS : NORMAL_STATUS;
                tvRight.setText(status == NORMAL_STATUS ? "编辑" : "完成");
                adapter.setStatus(status);
            }
        });

        accounts = AccountPerference.getUserAccountList(context);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserAccountManagerAdapter(accounts);
        adapter.bindToRecyclerView(recycler);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // In edit mode a row tap does nothing, so only the delete icon acts on a row.
                if (status != NORMAL_STATUS) {
                    return;
                }
                // LoginActivity signs in at once with the account it is given.
                startActivity(new Intent(context, LoginActivity.class).putExtra("user_account", accounts.get(position)));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The same list is both trimmed and saved, so the stored accounts match the
                    // list the adapter was given. notifyDataSetChanged then redraws every row,
                    // since each row after the removed one shifts up by one position.
                    accounts.remove(position);
                    AccountPerference.updateAccount(context, accounts);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.tv_add_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain sign-in; LoginActivity saves the new account to the list on success.
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
    }
}
