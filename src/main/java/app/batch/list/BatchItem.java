package app.batch.list;

import app.batch.list2.Batch;

/**
 * The single-gym screens' name for a batch row (app.batch.list2.Batch).
 */
public class BatchItem extends Batch {

    public BatchItem() {
    }

    public BatchItem(String id, String name) {
        setId(id);
        setName(name);
        // The picker's rows show the limit, places and times; a row known by id and name has none.
        setLimit("");
        setAvailable("");
        setFromTime("");
        setToTime("");
    }
}
