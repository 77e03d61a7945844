// Stand-in server's website contact blocks (edit_contactdetails.php): one record for each block_name.
package standin;

import java.util.Map;

final class Website {
    private final Store store;

    Website(Store store) {
        this.store = store;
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
