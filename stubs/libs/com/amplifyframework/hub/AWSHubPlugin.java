// Stand-in for Amplify's AWSHubPlugin (Amplify is not served): subscribers of a channel get each event
// published on it, in subscription order, on the publishing thread.
package com.amplifyframework.hub;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class AWSHubPlugin {
    public interface HubSubscriber { void onEvent(HubEvent<?> event); }

    private final Map<HubChannel, List<HubSubscriber>> subscribers = new EnumMap<>(HubChannel.class);

    public synchronized void subscribe(HubChannel channel, HubSubscriber subscriber) {
        subscribers.computeIfAbsent(channel, c -> new ArrayList<>()).add(subscriber);
    }

    public void publish(HubChannel channel, HubEvent<?> event) {
        List<HubSubscriber> list;
        synchronized (this) {
            list = new ArrayList<>(subscribers.getOrDefault(channel, new ArrayList<>()));
        }
        for (HubSubscriber s : list) {
            s.onEvent(event);
        }
    }
}
