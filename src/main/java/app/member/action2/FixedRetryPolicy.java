package app.member.action2;

import c.b.a.v;
import c.b.a.y;

class FixedRetryPolicy implements v {
        final MemberListAdapter activity;

        FixedRetryPolicy(MemberListAdapter adapter) { this.activity = adapter; }

        /**
         * Both values are fixed at 50000, and the error hook is empty, so it never throws.
         */
        public int a() {
            return 50000;
        }

        public int b() {
            return 50000;
        }

        public void a(y volleyError) throws y {
        }
    }
