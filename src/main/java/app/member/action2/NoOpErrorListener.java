package app.member.action2;

/**
 * Ignores every error, so nothing is dismissed or shown.
 */
class NoOpErrorListener implements c.b.a.t.a_2 {
    final MemberListAdapter owner;
    NoOpErrorListener(MemberListAdapter owner) { this.owner = owner; }
    public void a(c.b.a.y error) { }
}
