package app.member.action2;

import c.b.a.t;
import c.b.a.a.u;

/**
 * Adds no fields of its own to send; it only keeps the adapter reference.
 */
class EmptyRequest extends u {
    final MemberListAdapter activity;

    EmptyRequest(MemberListAdapter adapter, int method, String url, t.b_2 listener, t.a_2 errorListener) { super(method, url, listener, errorListener); this.activity = adapter; }
}
