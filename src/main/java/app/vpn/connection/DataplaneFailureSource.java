/*
 * Categories of dataplane failure, each carrying a fixed metric name prefixed with dataplane_.
 */
package app.vpn.connection;

public enum DataplaneFailureSource {
   CONNECT_TIME("dataplane_connect_time"),
   CONTINUOUS_DATA_CUT("dataplane_continuous_data_cut"),
   LIVENESS_STALE("dataplane_liveness_stale"),
   UNEXPECTED_DROP("dataplane_unexpected_drop");

   /**
    * Set once per constant in the constructor and never changes.
    */
   public final String metricName;

   DataplaneFailureSource(String metricName) {
      this.metricName = metricName;
   }
}
