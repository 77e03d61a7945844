package app.member.action2;

/**
 * Both getters always return 50000, and the empty a(error) never rethrows.
 */
class FixedRetryPolicy22 implements c.b.a.v {
    final MemberListAdapter owner;
    FixedRetryPolicy22(MemberListAdapter owner) { this.owner = owner; }
    @Override public int a() { return 50000; }
    @Override public int b() { return 50000; }
    @Override public void a(c.b.a.y error) throws c.b.a.y { }
}
