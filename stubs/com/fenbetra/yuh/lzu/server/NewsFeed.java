// Stand-in for the news feed on the fixed address 203.0.113.10:21303 (part of LzuServer): the channels
// StuUnionAffiche, AcademyBulletin and XSC_News_Web, paged lists and one entry by id, whose readers count
// goes up with each PUT. Entries come from whoever starts the server.
package com.fenbetra.yuh.lzu.server;

import com.fenbetra.yuh.lzu.server.LzuServer.Request;
import com.fenbetra.yuh.lzu.server.LzuServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NewsFeed {
    public static class Entry {
        public final String id, title, time, content;
        /** College number (1..32) for AcademyBulletin, else null. */
        public final String college;
        public String downloadUrl;
        public int readers;

        Entry(String id, String college, String title, String time, String content) {
            this.id = id;
            this.college = college;
            this.title = title;
            this.time = time;
            this.content = content;
        }
    }

    /** Channel name → entries, newest first as added. */
    public final Map<String, List<Entry>> channels = new ConcurrentHashMap<>();

    public Entry add(String channel, String id, String college, String title, String time, String content) {
        Entry e = new Entry(id, college, title, time, content);
        channels.computeIfAbsent(channel, k -> new ArrayList<>()).add(e);
        return e;
    }

    Response handle(Request r) {
        String[] parts = r.path.substring(1).split("/");
        List<Entry> list = channels.get(parts[0]);
        if (list == null) return Response.status(404, "not found");
        JsonObject o = new JsonObject();
        o.addProperty("status", "succeed");
        if (parts.length == 1) {
            int page = Integer.parseInt(r.query.getOrDefault("page_index", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("size", "10"));
            JsonObject data = new JsonObject();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                Entry e = list.get(i);
                JsonArray a = new JsonArray();
                if (e.college != null) a.add(e.college);
                a.add(e.title);
                a.add(e.time);
                a.add(e.readers);
                if (e.college == null && e.downloadUrl != null) a.add(e.downloadUrl);
                data.add(e.id, a);
            }
            o.add("data", data);
            return Response.json(o.toString());
        }
        for (Entry e : list) {
            if (!e.id.equals(parts[1])) continue;
            if (r.method.equals("PUT")) e.readers++;
            o.addProperty("data", e.content);
            return Response.json(o.toString());
        }
        return Response.status(404, "not found");
    }
}
