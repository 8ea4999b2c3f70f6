// Stand-in for a measurement script function value: evaluates its arguments and applies its body.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class i_2 implements o {
    public final String name;
    public final Function<List<o>, o> body;

    public i_2(String name, Function<List<o>, o> body) {
        this.name = name;
        this.body = body;
    }

    public o a(e2.g_2 evaluator, List args) {
        List<o> values = new ArrayList<>();
        for (Object arg : args) {
            values.add(evaluator.c((o) arg));
        }
        return body.apply(values);
    }

    @Override
    public String h() {
        return "function " + name + "() { [native code] }";
    }
}
