package app.member.action;

/**
 * Both int overrides return 50000, as in MemberRetryPolicy. The error override throws nothing.
 */
class ExpiryRetryPolicy implements c.b.a.v {
    final MemberListAdapter owner;

    ExpiryRetryPolicy(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y e) throws c.b.a.y {
        //NOP
    }

    @Override
    public int b() {
        return 50000;
    }
}
