package app.permission.tree;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return the same fixed value. The error method has an empty body, so it never
 * throws.
 */
class PermissionRetryPolicy implements v
{
    final PermissionAdapter adapter;

    PermissionRetryPolicy(PermissionAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public int a()
    {
        return 500000;
    }

    @Override
    public int b()
    {
        return 500000;
    }

    @Override
    public void a(y error) throws y
    {

    }
}
