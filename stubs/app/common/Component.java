// Stand-in for an R8-merged Google Play services base internal class (listener registration holder and task listener, by kind).
package app.common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Component implements OnCompleteListener {
    /** The ListenerHolder of a registration. */
    public Object holder;
    /** The registration's remote calls. */
    public Object call;

    public Component(int kind, Object first, Object second, boolean flag) {}

    @Override
    public void onComplete(Task task) {}
}
