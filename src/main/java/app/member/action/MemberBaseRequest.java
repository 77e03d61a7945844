package app.member.action;

/**
 * Adds only the adapter reference. Method, url and listeners pass straight to the superclass.
 */
class MemberBaseRequest extends c.b.a.a.u {
    final MemberListAdapter owner;

    MemberBaseRequest(MemberListAdapter owner,
                      int method, String url,
                      c.b.a.t.b_2 listener,
                      c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }
}
