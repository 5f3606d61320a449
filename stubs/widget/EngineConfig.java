// Stand-in for Glide's Engine.EngineJobFactory: the executors, listeners and pool of new load jobs.
package widget;

public class EngineConfig {
    public Object diskExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
