package app.member.action;

/**
 * Like ShortRetryPolicy but ten times larger: returns 500000 from both a() and b().
 */
class LongRetryPolicy implements c.b.a.v {

    final MemberListAdapter presenter;

    LongRetryPolicy(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y { }

    @Override
    public int b() {
        return 500000;
    }
}
