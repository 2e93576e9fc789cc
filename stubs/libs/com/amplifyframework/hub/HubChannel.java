// Stand-in for Amplify's HubChannel (Amplify is not served): the channels the hub publishes on.
package com.amplifyframework.hub;

public enum HubChannel { AUTH, STORAGE, API, ANALYTICS, DATASTORE, HUB }
