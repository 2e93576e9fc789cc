/*
 * Stores twenty-four independent boolean switches for a purchased course's tabs, filled by a
 * twenty-two-argument constructor and changed one at a time by setters. Six switches end in
 * InFolder and three end in AsFirst, and no code here keeps any of them consistent with another.
 * Two switches, onlyLive and recordedAsFirst, are not constructor parameters and start false.
 */
package com.tornevo.core.model;

/** Which tabs a purchased course shows (AppUtils.getPurchasedTabOrdering); a flag is false until set. */
public class PurchasedTabOrderingClass {
    /**
     * vodAsFirst, demoAsFirst and recordedAsFirst can all be true at once, as nothing here stops
     * it, so code reading them must pick which one wins.
     */
    private boolean vodAsFirst, vodInFolder, recorded, recordedInFolder, liveAndUpcoming, liveAndUpcomingInFolder, test, telegram, telegramInFolder, allDoubts, allDoubtsInFolder, myDoubts, myDoubtsInFolder, groups, feed, demoAsFirst, web, quiz, recordedUpcoming, onlyUpcoming, liveDoubts, videoDoubts, onlyLive, recordedAsFirst;

    /**
     * Arguments are positional and all boolean, so a swap compiles silently; their order follows
     * the field declarations from vodAsFirst to videoDoubts. Example: for a course with only the
     * test tab, pass false for the first six, true as the seventh (test), and false for the other
     * fifteen.
     */
    public PurchasedTabOrderingClass(boolean vodAsFirst, boolean vodInFolder, boolean recorded, boolean recordedInFolder, boolean liveAndUpcoming, boolean liveAndUpcomingInFolder, boolean test, boolean telegram, boolean telegramInFolder, boolean allDoubts, boolean allDoubtsInFolder, boolean myDoubts, boolean myDoubtsInFolder, boolean groups, boolean feed, boolean demoAsFirst, boolean web, boolean quiz, boolean recordedUpcoming, boolean onlyUpcoming, boolean liveDoubts, boolean videoDoubts) {
        this.vodAsFirst = vodAsFirst;
        this.vodInFolder = vodInFolder;
        this.recorded = recorded;
        this.recordedInFolder = recordedInFolder;
        this.liveAndUpcoming = liveAndUpcoming;
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
        this.test = test;
        this.telegram = telegram;
        this.telegramInFolder = telegramInFolder;
        this.allDoubts = allDoubts;
        this.allDoubtsInFolder = allDoubtsInFolder;
        this.myDoubts = myDoubts;
        this.myDoubtsInFolder = myDoubtsInFolder;
        this.groups = groups;
        this.feed = feed;
        this.demoAsFirst = demoAsFirst;
        this.web = web;
        this.quiz = quiz;
        this.recordedUpcoming = recordedUpcoming;
        this.onlyUpcoming = onlyUpcoming;
        this.liveDoubts = liveDoubts;
        this.videoDoubts = videoDoubts;
    }

    /**
     * Each getter returns its field as set by the constructor or by the last matching setter call;
     * no getter depends on another.
     */
    public boolean getVodAsFirst() { return vodAsFirst; }
    public void setVodAsFirst(boolean vodAsFirst) { this.vodAsFirst = vodAsFirst; }
    public boolean getVodInFolder() { return vodInFolder; }
    public void setVodInFolder(boolean vodInFolder) { this.vodInFolder = vodInFolder; }
    public boolean getRecorded() { return recorded; }
    public void setRecorded(boolean recorded) { this.recorded = recorded; }
    public boolean getRecordedInFolder() { return recordedInFolder; }
    public void setRecordedInFolder(boolean recordedInFolder) { this.recordedInFolder = recordedInFolder; }
    public boolean getLiveAndUpcoming() { return liveAndUpcoming; }
    public void setLiveAndUpcoming(boolean liveAndUpcoming) { this.liveAndUpcoming = liveAndUpcoming; }
    /**
     * Each InFolder pair is independent: setting liveAndUpcomingInFolder does not change
     * liveAndUpcoming, so both may be true or both false.
     */
    public boolean getLiveAndUpcomingInFolder() { return liveAndUpcomingInFolder; }
    public void setLiveAndUpcomingInFolder(boolean liveAndUpcomingInFolder) { this.liveAndUpcomingInFolder = liveAndUpcomingInFolder; }
    public boolean getTest() { return test; }
    public void setTest(boolean test) { this.test = test; }
    public boolean getTelegram() { return telegram; }
    public void setTelegram(boolean telegram) { this.telegram = telegram; }
    public boolean getTelegramInFolder() { return telegramInFolder; }
    public void setTelegramInFolder(boolean telegramInFolder) { this.telegramInFolder = telegramInFolder; }
    public boolean getAllDoubts() { return allDoubts; }
    public void setAllDoubts(boolean allDoubts) { this.allDoubts = allDoubts; }
    public boolean getAllDoubtsInFolder() { return allDoubtsInFolder; }
    public void setAllDoubtsInFolder(boolean allDoubtsInFolder) { this.allDoubtsInFolder = allDoubtsInFolder; }
    public boolean getMyDoubts() { return myDoubts; }
    public void setMyDoubts(boolean myDoubts) { this.myDoubts = myDoubts; }
    public boolean getMyDoubtsInFolder() { return myDoubtsInFolder; }
    public void setMyDoubtsInFolder(boolean myDoubtsInFolder) { this.myDoubtsInFolder = myDoubtsInFolder; }
    /**
     * groups, feed, web and quiz have no InFolder counterpart; each is a single switch.
     */
    public boolean getGroups() { return groups; }
    public void setGroups(boolean groups) { this.groups = groups; }
    public boolean getFeed() { return feed; }
    public void setFeed(boolean feed) { this.feed = feed; }
    public boolean getDemoAsFirst() { return demoAsFirst; }
    public void setDemoAsFirst(boolean demoAsFirst) { this.demoAsFirst = demoAsFirst; }
    public boolean getWeb() { return web; }
    public void setWeb(boolean web) { this.web = web; }
    public boolean getQuiz() { return quiz; }
    public void setQuiz(boolean quiz) { this.quiz = quiz; }
    /**
     * recordedUpcoming and onlyUpcoming are separate flags; both can be true together, as no
     * setter clears another.
     */
    public boolean getRecordedUpcoming() { return recordedUpcoming; }
    public void setRecordedUpcoming(boolean recordedUpcoming) { this.recordedUpcoming = recordedUpcoming; }
    public boolean getOnlyUpcoming() { return onlyUpcoming; }
    public void setOnlyUpcoming(boolean onlyUpcoming) { this.onlyUpcoming = onlyUpcoming; }
    /**
     * liveDoubts and videoDoubts stand apart from allDoubts and myDoubts; each setter touches only
     * its own field.
     */
    public boolean getLiveDoubts() { return liveDoubts; }
    public void setLiveDoubts(boolean liveDoubts) { this.liveDoubts = liveDoubts; }
    public boolean getVideoDoubts() { return videoDoubts; }
    public void setVideoDoubts(boolean videoDoubts) { this.videoDoubts = videoDoubts; }
    /**
     * Not a constructor parameter, so it reads false until setOnlyLive(true) is called.
     */
    public boolean getOnlyLive() { return onlyLive; }
    public void setOnlyLive(boolean onlyLive) { this.onlyLive = onlyLive; }
    /**
     * Like onlyLive, left out of the constructor; false until setRecordedAsFirst(true).
     */
    public boolean getRecordedAsFirst() { return recordedAsFirst; }
    public void setRecordedAsFirst(boolean recordedAsFirst) { this.recordedAsFirst = recordedAsFirst; }
}
