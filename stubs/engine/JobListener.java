// Stand-in for Glide's EngineJobListener: told when a load job ends.
package engine;

public interface JobListener {}
