// Stand-in for Glide's GlideExecutor: runs tasks.
package executor;

public interface TaskExecutor extends java.util.concurrent.Executor {}
