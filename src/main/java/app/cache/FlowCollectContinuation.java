/*
 * Carries resume state for FlowSink.l on the bound sink. s saves the delivered value in result,
 * sets the sign bit of label without touching other bits, and calls sink.l(null, this).
 */
package app.cache;

public final class FlowCollectContinuation extends q7.c_2 {
        public Object result;
        public int label;
        public final FlowSink sink;

        public FlowCollectContinuation(FlowSink flowSink, o7.c_2 continuation) {
            super(continuation);
            this.sink = flowSink;
        }

        @Override
        public final Object s(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return sink.l(null, this);
        }
    }
