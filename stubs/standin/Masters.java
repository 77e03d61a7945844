// Stand-in for the gym API's WhatsApp template master (wsms_master.php): templates listed, added, edited and deleted.
package standin;

/** The multi-gym app names the step in "action" (view, add, edit, delete) and the template's name in "type". */
final class Masters {
    private final Generic generic;

    Masters(Generic generic) {
        this.generic = generic;
    }

    Object wsmsMaster(StandInServer.Req r) {
        StandInServer.Req q = new StandInServer.Req();
        q.host = r.host;
        q.path = r.path;
        q.name = r.name;
        q.params.putAll(r.params);
        String action = q.params.remove("action");
        if ("view".equals(action)) {
            return generic.list(Generic.kindOf(r.name), q, "wsms_master");
        }
        return generic.answer(q);
    }
}
