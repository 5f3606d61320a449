// Stand-in for AppCompat's serial executor of delegate tasks: runs each task at once.
package compat;

public class TaskQueue implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
