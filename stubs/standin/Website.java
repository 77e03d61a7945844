// Stand-in server's website admin endpoints: the contact blocks (one record each), the adds and the manage_X lists.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Website {
    private final Store store;
    private final Generic generic;

    Website(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    /** manage_brand, manage_category ...: a load (no record named) is read as a bare list; an action on a record as {error, msg}. */
    @SuppressWarnings("unchecked")
    Object manage(StandInServer.Req r) {
        Object reply = generic.answer(r);
        if (r.has("id") || !(reply instanceof Map) || !((Map<?, ?>) reply).containsKey("data")) return reply;
        // The website's own records: plans and sliders share their tables with the gyms' (which name a gym).
        List<Object> out = new ArrayList<>();
        for (Object row : (List<?>) ((Map<?, ?>) reply).get("data")) {
            if (Api.v((Map<String, String>) row, "gymid").isEmpty()) out.add(row);
        }
        return out;
    }

    /** add_gallery, add_plan, add_product, add_team: a new website record (one that names no gym) shows until it is hidden. */
    Object add(StandInServer.Req r) {
        if (Api.gymOf(r).isEmpty() && !r.has("show")) r.params.put("show", "1");
        return generic.answer(r);
    }

    /** view_header: the logo and title icon as the full address of the kept picture, under the website's upload folder. */
    @SuppressWarnings("unchecked")
    Object header(StandInServer.Req r) {
        Object reply = generic.answer(r);
        if (!(reply instanceof Map)) return reply;
        // The websites here (the gyms' website_url) stand at their host's root.
        String folder = "https://" + r.host + "/backend/upload/header/";
        for (String k : new String[] {"logo", "title_icon"}) {
            Object file = ((Map<String, Object>) reply).get(k);
            if (file != null && !file.toString().isEmpty()) ((Map<String, Object>) reply).put(k, folder + file);
        }
        return reply;
    }

    /** Reads a block (ADDRESS, PHONE_NUMBERS, EMAIL_ADDRESS); a title or content sent with it saves the block. */
    Object contact(StandInServer.Req r) {
        String block = r.get("block_name");
        if (block.isEmpty()) return Api.fail("Block name is required");
        Map<String, String> row = store.first("contact", x -> block.equals(Api.v(x, "block_name")));
        boolean save = r.has("title") || r.has("content");
        if (save && row == null) {
            row = store.insert("contact", Api.rec("block_name", block, "title", r.get("title"), "content", r.get("content")));
        } else if (save) {
            synchronized (store) {
                row.put("title", r.get("title"));
                row.put("content", r.get("content"));
            }
        }
        Map<String, Object> m = Api.ok(save ? "Updated successfully" : "");
        m.put("block_name", block);
        m.put("title", row == null ? "" : Api.v(row, "title"));
        m.put("content", row == null ? "" : Api.v(row, "content"));
        return m;
    }
}
