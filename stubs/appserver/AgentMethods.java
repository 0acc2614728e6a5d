/*
 * Agent and team methods of the app-server replacement: city agents, partners, clients, invitations.
 * Tables: agents (grade "2" city, "3" county under up_id), agent_applies, team (u_id's referrer
 * up_id, with its group-buy counts and spent amount), profits (kind "agent" or "team"), points
 * (kind "LH" or "GD"), shop_records, problems; object partner (notes, l_Partner levels).
 */
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import appserver.AppServer.Call;
import appserver.AppServer.Reply;

class AgentMethods {

    static void register(AppServer server) {
        server.method("MyCityMaster", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject city = cityAgent(store, user.getString("id"));
            List<JSONObject> towns = new ArrayList<>();
            if (city != null) {
                for (JSONObject town : store.where("agents", "up_id", user.getString("id"))) {
                    towns.add(agentView(store, store.find("users", "id", town.getString("u_id")), town));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("m_City", agentView(store, user, city));
            data.put("l_Master", towns);
            return Reply.ok(data);
        });
        // areaID (a county of the caller's city), u_sj (a registered user), comRate (at most the city's).
        server.method("AddTownAgent", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject city = cityAgent(store, user.getString("id"));
            if (city == null) return Reply.fail("请先成为城市代理");
            JSONObject member = store.find("users", "u_sj", call.get("u_sj"));
            if (member == null) return Reply.fail("该手机号未注册");
            if (store.find("agents", "u_id", member.getString("id")) != null) return Reply.fail("该用户已是代理");
            JSONObject area = store.find("areas", "areaid", call.get("areaID"));
            if (area == null || !city.getString("areaID").equals(area.getString("upid"))) return Reply.fail("请选择本市的区县");
            if (store.find("agents", "areaID", call.get("areaID")) != null) return Reply.fail("该区县已有代理");
            double rate;
            try {
                rate = Double.parseDouble(call.get("comRate"));
            } catch (NumberFormatException e) {
                return Reply.fail("佣金比例格式不正确");
            }
            if (rate <= 0 || rate > city.getDoubleValue("comRate")) return Reply.fail("佣金比例不能超过" + city.getString("comRate") + "%");
            JSONObject agent = new JSONObject(true);
            agent.put("u_id", member.getString("id"));
            agent.put("grade", "3");
            agent.put("up_id", user.getString("id"));
            agent.put("areaID", area.getString("areaid"));
            agent.put("areaName", area.getString("areaname"));
            agent.put("comRate", call.get("comRate"));
            return Reply.ok(store.insert("agents", agent));
        });
        // areaID of a city with no agent; kept as an application for the platform to review.
        server.method("ApplyCityAgent", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String uid = user.getString("id");
            if (cityAgent(store, uid) != null) return Reply.fail("您已是城市代理");
            JSONObject area = store.find("areas", "areaid", call.get("areaID"));
            if (area == null || area.getIntValue("grade") != 2) return Reply.fail("请选择城市");
            if (store.find("agents", "areaID", area.getString("areaid")) != null) return Reply.fail("该城市已有代理");
            for (JSONObject apply : store.where("agent_applies", "u_id", uid)) {
                if ("0".equals(apply.getString("status"))) return Reply.fail("您的申请正在审核中");
            }
            JSONObject apply = new JSONObject(true);
            apply.put("u_id", uid);
            apply.put("areaID", area.getString("areaid"));
            apply.put("areaName", area.getString("areaname"));
            apply.put("status", "0");
            store.insert("agent_applies", apply);
            return Reply.okMsg("");
        });
        server.method("GetAgentDetail", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : profits(store, user.getString("id"), "agent", "")) {
                JSONObject row = new JSONObject(true);
                row.put("amount", p.getString("amount"));
                row.put("sourceName", p.getString("sourceName"));
                row.put("u_name", store.find("users", "id", p.getString("from_id")).getString("u_name"));
                row.put("areaName", p.getString("areaName"));
                row.put("dateTime", p.getString("time").substring(11));
                row.put("date", p.getString("time").substring(0, 10));
                rows.add(row);
            }
            return Reply.ok(call.page(rows));
        });

        server.method("MyParterInfo", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String uid = user.getString("id");
            JSONArray levels = store.object("partner").getJSONArray("l_Partner");
            int at = level(store, uid);
            JSONObject now = at < 0 ? null : levels.getJSONObject(at);
            JSONObject next = levels.getJSONObject(Math.min(at + 1, levels.size() - 1));
            JSONObject data = new JSONObject(true);
            data.put("partName", levelName(store, uid, "普通会员"));
            data.put("u_sj", user.getString("u_sj"));
            data.put("reward", now == null ? "0" : now.getString("reward"));
            data.put("profit", money(sum(profits(store, uid, "team", ""), "amount")));
            data.put("nextPartName", next.getString("partName"));
            data.put("directNum", next.getString("directNum"));
            data.put("directAmount", next.getString("directAmount"));
            data.put("myNum", String.valueOf(directs(store, uid).size()));
            data.put("myAmount", money(sum(directs(store, uid), "amount")));
            return Reply.ok(data);
        });
        server.method("DirectUserList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : directs(store, user.getString("id"))) {
                JSONObject member = store.find("users", "id", t.getString("u_id"));
                JSONObject row = new JSONObject(true);
                row.put("partName", levelName(store, t.getString("u_id"), "普通会员"));
                row.put("u_name", member.getString("u_name"));
                row.put("u_headimgurl", member.getString("u_headimgurl"));
                rows.add(row);
            }
            return Reply.ok(call.page(rows));
        });
        server.method("GetLevelDetail", (call, store) -> Reply.ok(store.object("partner")));

        server.method("GetTeamTj", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String uid = user.getString("id");
            JSONObject up = store.find("team", "u_id", uid);
            JSONObject upUser = up == null ? null : store.find("users", "id", up.getString("up_id"));
            List<JSONObject> team = new ArrayList<>(directs(store, uid));
            team.addAll(indirects(store, uid));
            int auto = 0;
            int vip = 0;
            for (JSONObject t : team) {
                if ("1".equals(t.getString("isAuto"))) auto++;
                if ("1".equals(store.find("users", "id", t.getString("u_id")).getString("isVip"))) vip++;
            }
            LocalDate today = LocalDate.now();
            JSONObject data = new JSONObject(true);
            data.put("up_user", upUser == null ? "无" : upUser.getString("u_name"));
            data.put("up_phone", upUser == null ? "" : upUser.getString("u_sj"));
            data.put("direct_total", String.valueOf(directs(store, uid).size()));
            data.put("team_total", String.valueOf(team.size()));
            data.put("auto_total", String.valueOf(auto));
            data.put("level_name", levelName(store, uid, "普通会员"));
            data.put("header_total", String.valueOf(vip));
            data.put("profit_total", money(sum(profits(store, uid, "team", ""), "amount")));
            data.put("today_total", money(sum(profits(store, uid, "team", today.toString()), "amount")));
            data.put("yesterday_total", money(sum(profits(store, uid, "team", today.minusDays(1).toString()), "amount")));
            return Reply.ok(data);
        });
        // pageIndex, pageCount, keyword (part of a phone or name), cols "time" (newest first) or "nums".
        server.method("DirectTeam", (call, store) -> team(call, store, true));
        server.method("IndirectTeam", (call, store) -> team(call, store, false));
        // Team profit of the 7 days up to today, and of the 7 days before them.
        server.method("GetProfit7", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String uid = user.getString("id");
            List<JSONObject> items = new ArrayList<>();
            double week = 0;
            double before = 0;
            for (int d = 13; d >= 0; d--) {
                String day = LocalDate.now().minusDays(d).toString();
                double total = sum(profits(store, uid, "team", day), "amount");
                if (d >= 7) {
                    before += total;
                    continue;
                }
                week += total;
                JSONObject item = new JSONObject(true);
                item.put("date", day.substring(5));
                item.put("total", money(total));
                items.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("profit_total", money(sum(profits(store, uid, "team", ""), "amount")));
            data.put("this_total", money(week));
            data.put("last_total", money(before));
            data.put("date_item", items);
            return Reply.ok(data);
        });

        server.method("GetLHJfList", (call, store) -> points(call, store, "LH"));
        server.method("GetGDJfList", (call, store) -> points(call, store, "GD"));
        // pickup_dh of one of the caller's won products (table winning_prods): its update records.
        server.method("GetShopRecord", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject prod = store.find("winning_prods", "pickup_dh", call.get("pickup_dh"));
            if (prod == null || !user.getString("id").equals(prod.getString("u_id"))) return Reply.fail("没有这条拼团记录");
            List<JSONObject> records = store.where("shop_records", "pickup_dh", prod.getString("pickup_dh"));
            JSONObject data = new JSONObject(true);
            data.put("l_pic1", prod.getString("l_pic1"));
            data.put("l_name", prod.getString("l_name"));
            data.put("status_name", new String[]{"未分奖", "分奖中", "分奖成功", "分奖失败"}[prod.getIntValue("picking_status")]);
            data.put("winning_nums", String.valueOf((int) sum(records, "nums_winning")));
            data.put("failed_nums", String.valueOf((int) sum(records, "nums_failed")));
            data.put("l_record", records);
            return Reply.ok(data);
        });
        server.method("GetProblemList", (call, store) -> Reply.ok(store.table("problems")));
    }

    private static JSONObject cityAgent(Store store, String uid) {
        for (JSONObject agent : store.where("agents", "u_id", uid)) {
            if ("2".equals(agent.getString("grade"))) return agent;
        }
        return null;
    }

    /** A user as agent: area, rate and agent profit empty when agent is null. */
    private static JSONObject agentView(Store store, JSONObject user, JSONObject agent) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"u_id", "u_headimgurl", "u_sj", "u_name"}) view.put(key, user.getString(key));
        for (String key : new String[]{"comRate", "areaID", "areaName"}) view.put(key, agent == null ? "" : agent.getString(key));
        view.put("profit", agent == null ? "" : money(sum(profits(store, user.getString("id"), "agent", ""), "amount")));
        return view;
    }

    private static List<JSONObject> directs(Store store, String uid) {
        return store.where("team", "up_id", uid);
    }

    private static List<JSONObject> indirects(Store store, String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : directs(store, uid)) list.addAll(directs(store, t.getString("u_id")));
        return list;
    }

    /** Index of the highest partner level whose direct count and direct amount uid reaches, or -1. */
    private static int level(Store store, String uid) {
        JSONArray levels = store.object("partner").getJSONArray("l_Partner");
        List<JSONObject> directs = directs(store, uid);
        double amount = sum(directs, "amount");
        int at = -1;
        for (int i = 0; i < levels.size(); i++) {
            JSONObject level = levels.getJSONObject(i);
            if (directs.size() >= level.getIntValue("directNum") && amount >= level.getDoubleValue("directAmount")) at = i;
        }
        return at;
    }

    private static String levelName(Store store, String uid, String none) {
        int at = level(store, uid);
        return at < 0 ? none : store.object("partner").getJSONArray("l_Partner").getJSONObject(at).getString("partName");
    }

    private static Reply team(Call call, Store store, boolean direct) {
        JSONObject user = store.user(call);
        if (user == null) return Reply.expired();
        String keyword = call.get("keyword") == null ? "" : call.get("keyword");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : direct ? directs(store, user.getString("id")) : indirects(store, user.getString("id"))) {
            JSONObject member = store.find("users", "id", t.getString("u_id"));
            if (!member.getString("u_sj").contains(keyword) && !member.getString("u_name").contains(keyword)) continue;
            int auto = 0;
            for (JSONObject d : directs(store, t.getString("u_id"))) if ("1".equals(d.getString("isAuto"))) auto++;
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"id", "u_headimgurl", "u_name", "u_sj", "isVip"}) row.put(key, member.getString(key));
            for (String key : new String[]{"creat_time", "num", "todayNum", "mouthNum", "isAuto"}) row.put(key, t.getString(key));
            row.put("head_level", levelName(store, t.getString("u_id"), ""));
            row.put("directCount", String.valueOf(directs(store, t.getString("u_id")).size()));
            row.put("auto_count", String.valueOf(auto));
            rows.add(row);
        }
        rows.sort("nums".equals(call.get("cols"))
                ? Comparator.comparing((JSONObject r) -> r.getIntValue("num")).reversed()
                : Comparator.comparing((JSONObject r) -> r.getString("creat_time")).reversed());
        return Reply.ok(call.page(rows));
    }

    private static Reply points(Call call, Store store, String kind) {
        JSONObject user = store.user(call);
        if (user == null) return Reply.expired();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.where("points", "u_id", user.getString("id"))) {
            if (!kind.equals(p.getString("kind"))) continue;
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"createtime", "direct", "amount"}) row.put(key, p.getString(key));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createtime")).reversed());
        return Reply.ok(call.page(rows));
    }

    /** uid's profit records of a kind whose time starts with day ("" for all), newest first. */
    private static List<JSONObject> profits(Store store, String uid, String kind, String day) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.where("profits", "u_id", uid)) {
            if (kind.equals(p.getString("kind")) && p.getString("time").startsWith(day)) list.add(p);
        }
        list.sort(Comparator.comparing((JSONObject p) -> p.getString("time")).reversed());
        return list;
    }

    private static double sum(List<JSONObject> records, String field) {
        double total = 0;
        for (JSONObject r : records) total += r.getDoubleValue(field);
        return total;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

}
