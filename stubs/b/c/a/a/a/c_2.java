package b.c.a.a.a;

import androidx.core.util.Pools;

// Stand-in for the map SDK's object pool: androidx's synchronized pool under its calls.
public class c_2<T> extends Pools.SynchronizedPool<T> {
    public c_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    public T a() {
        return acquire();
    }

    public boolean a(T instance) {
        return release(instance);
    }
}
