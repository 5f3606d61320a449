// Stand-in for AndroidX NavController: reads the graph XML (res/xml, attributes by name), keeps the back stack and
// shows each fragment destination, made by class name with its arguments, in the host's container;
// system back pops it; it is saved and restored with the host.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;

public class NavController {
    private static final class Action {
        int destination, popUpTo;
        boolean inclusive;
    }

    private final Fragment host;
    private final int graphId;
    private final HashMap<Integer, String> classes = new HashMap<>();
    private final HashMap<Integer, HashMap<Integer, Action>> actions = new HashMap<>(); // key 0: global actions
    private final ArrayList<Integer> stack = new ArrayList<>();
    private final ArrayList<Bundle> stackArgs = new ArrayList<>();
    private int start;
    // System back pops the back stack while it holds more than the start of a task, as the host's callback.
    private final androidx.activity.OnBackPressedCallback back = new androidx.activity.OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Fragment host, int graphId) {
        this.host = host;
        this.graphId = graphId;
    }

    private void readGraph() {
        if (start != 0) return;
        try (XmlResourceParser p = host.requireContext().getResources().getXml(graphId)) {
            int dest = 0;
            for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.END_TAG && !"action".equals(p.getName()) && !"argument".equals(p.getName())) dest = 0;
                if (ev != XmlPullParser.START_TAG) continue;
                String tag = p.getName();
                int id = 0;
                String name = null;
                Action a = new Action();
                for (int i = 0; i < p.getAttributeCount(); i++) {
                    switch (p.getAttributeName(i)) {
                        case "id": id = p.getAttributeResourceValue(i, 0); break;
                        case "name": name = p.getAttributeValue(i); break;
                        case "startDestination": start = p.getAttributeResourceValue(i, 0); break;
                        case "destination": a.destination = p.getAttributeResourceValue(i, 0); break;
                        case "popUpTo": a.popUpTo = p.getAttributeResourceValue(i, 0); break;
                        case "popUpToInclusive": a.inclusive = p.getAttributeBooleanValue(i, false); break;
                    }
                }
                if ("action".equals(tag)) {
                    if (!actions.containsKey(dest)) actions.put(dest, new HashMap<>());
                    actions.get(dest).put(id, a);
                } else if (!"navigation".equals(tag) && !"argument".equals(tag)) {
                    dest = id;
                    classes.put(id, name);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
    }

    // Shows the top of the back stack: the start destination if the stack is empty.
    public void showStart() {
        readGraph();
        host.requireActivity().getOnBackPressedDispatcher().addCallback(host, back);
        if (stack.isEmpty()) {
            stack.add(start);
            stackArgs.add(null);
        }
        show(true);
    }

    // resId: an action of the current destination, a global action, or a destination id.
    public void navigate(int resId, Bundle args) {
        readGraph();
        HashMap<Integer, Action> own = stack.isEmpty() ? null : actions.get(stack.get(stack.size() - 1));
        Action a = own != null ? own.get(resId) : null;
        if (a == null && actions.containsKey(0)) a = actions.get(0).get(resId);
        int dest = a != null ? a.destination : resId;
        if (!classes.containsKey(dest)) {
            throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found from the current destination");
        }
        if (a != null && a.popUpTo != 0) popTo(a.popUpTo, a.inclusive);
        stack.add(dest);
        stackArgs.add(args == null ? null : new Bundle(args));
        show(false);
    }

    // The back stack (destination ids and their arguments), as NavHostFragment saves and restores it.
    public Bundle saveState() {
        Bundle out = new Bundle();
        int[] ids = new int[stack.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = stack.get(i);
        out.putIntArray("ids", ids);
        out.putParcelableArrayList("args", new ArrayList<>(stackArgs));
        return out;
    }

    public void restoreState(Bundle state) {
        stack.clear();
        stackArgs.clear();
        for (int id : state.getIntArray("ids")) stack.add(id);
        stackArgs.addAll(state.<Bundle>getParcelableArrayList("args"));
    }

    public boolean popBackStack() {
        if (stack.size() < 2) return false;
        stack.remove(stack.size() - 1);
        stackArgs.remove(stackArgs.size() - 1);
        show(false);
        return true;
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        if (!popTo(destinationId, inclusive)) return false;
        show(false);
        return true;
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    private boolean popTo(int destinationId, boolean inclusive) {
        int i = stack.lastIndexOf(destinationId);
        if (i < 0) return false;
        if (!inclusive) i++;
        while (stack.size() > i) {
            stack.remove(stack.size() - 1);
            stackArgs.remove(stackArgs.size() - 1);
        }
        return true;
    }

    // Replaces the host's fragment with a new instance of the top destination (nothing if the stack is empty).
    private void show(boolean now) {
        back.setEnabled(stack.size() > 1);
        if (stack.isEmpty()) return;
        int top = stack.get(stack.size() - 1);
        Fragment f;
        try {
            f = (Fragment) Class.forName(classes.get(top)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create destination " + classes.get(top), e);
        }
        f.setArguments(stackArgs.get(stack.size() - 1));
        androidx.fragment.app.FragmentTransaction t =
                host.requireActivity().getSupportFragmentManager().beginTransaction().replace(host.getView().getId(), f);
        if (now) t.commitNow();
        else t.commit();
    }
}
