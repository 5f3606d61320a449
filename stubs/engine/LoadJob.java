// Stand-in for Glide's EngineJob: the executors, listeners and pool one load runs with.
package engine;

public class LoadJob {
    public final executor.TaskExecutor diskExecutor;
    public final JobListener jobListener;

    public LoadJob(executor.TaskExecutor diskExecutor, executor.TaskExecutor sourceExecutor, executor.TaskExecutor unlimitedExecutor, executor.TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, util.ObjectPool pool) {
        this.diskExecutor = diskExecutor;
        this.jobListener = jobListener;
    }
}
