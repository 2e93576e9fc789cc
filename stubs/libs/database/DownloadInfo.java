// Stand-in for the Fetch2 download library's stored download row (not served by the registry),
// under the package the code imports: the fields and setters that AppUtils.toDownloadInfo fills.
package database;

import java.util.Map;

public class DownloadInfo {
    public int id;
    public int group;
    public Map<String, String> headers;
    public long downloaded;
    public long total = -1L;
    public long created;
    public String tag;
    public long identifier;
    public boolean downloadOnEnqueue = true;
    public int autoRetryMaxAttempts;
    public int autoRetryAttempts;
    public String namespace = "";
    public String url = "";
    public String file = "";
    public int priority;
    public int status;
    public int error;
    public int networkType;
    public int enqueueAction;
    public Map<String, String> extras;

    public void setNamespace(String namespace) { this.namespace = namespace; }
    public void setUrl(String url) { this.url = url; }
    public void setFile(String file) { this.file = file; }
    public void setPriority(int priority) { this.priority = priority; }
    public void setStatus(int status) { this.status = status; }
    public void setError(int error) { this.error = error; }
    public void setNetworkType(int networkType) { this.networkType = networkType; }
    public void setEnqueueAction(int enqueueAction) { this.enqueueAction = enqueueAction; }
    public void setExtras(Map<String, String> extras) { this.extras = extras; }
}
