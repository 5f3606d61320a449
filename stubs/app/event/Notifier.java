// Stand-in for a library's listener notifier: no listeners are registered here.
package app.event;

public class Notifier {
    public void notifyListeners() {}
}
