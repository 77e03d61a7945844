package app.member.action2;

/**
 * Ignores every error, so no dialog is closed and no message is shown.
 */
class EmptyErrorListener implements c.b.a.t.a_2 {
    final MemberListAdapter owner;
    EmptyErrorListener(MemberListAdapter owner) { this.owner = owner; }
    public void a(c.b.a.y error) { }
}
