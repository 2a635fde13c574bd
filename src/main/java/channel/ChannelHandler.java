/*
 * Pairs an answer function with a helper that passes its result to a ResultReply as success.
 */
package channel;

import java.util.Map;

import reply.ResultReply;

/**
 * Answers a request map that came over a channel.
 */
public interface ChannelHandler {
    Object answer(Map request);

    static void handleRequest(ChannelHandler handler, Map request, ResultReply reply) {
        // If answer throws, success is never called, and the exception reaches the caller.
        reply.success(handler.answer(request));
    }
}
