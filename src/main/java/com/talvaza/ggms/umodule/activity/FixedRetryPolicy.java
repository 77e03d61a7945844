package com.talvaza.ggms.umodule.activity;

class FixedRetryPolicy implements c.b.a.v
{
    final MarkAttandance activity;

    FixedRetryPolicy(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public int a()
    {
        return 50000;
    }

    @Override
    public int b()
    {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y
    {

    }
}
