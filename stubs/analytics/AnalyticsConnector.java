// Stand-in for Firebase's AnalyticsConnector: the interface the connector implements.
package analytics;

public interface AnalyticsConnector {}
