package app.member.action;

/**
 * Returns 50000 from both a() and b(); a(error) neither rethrows nor records anything.
 */
class ShortRetryPolicy implements c.b.a.v {

    final MemberListAdapter presenter;

    ShortRetryPolicy(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y { }

    @Override
    public int b() {
        return 50000;
    }
}
