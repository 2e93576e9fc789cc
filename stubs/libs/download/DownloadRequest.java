// Stand-in for the Fetch2 download library's download record (not served by the registry), under
// the package the code imports: the values that AppUtils.toDownloadInfo copies.
package download;

import java.util.Map;

public interface DownloadRequest {
    int getId();
    String getNamespace();
    String getUrl();
    String getFile();
    int getGroup();
    int getPriority();
    Map<String, String> getHeaders();
    long getDownloaded();
    long getTotal();
    int getStatus();
    int getError();
    int getNetworkType();
    long getCreated();
    String getTag();
    int getEnqueueAction();
    long getIdentifier();
    boolean getDownloadOnEnqueue();
    Map<String, String> getExtras();
    int getAutoRetryMaxAttempts();
    int getAutoRetryAttempts();
}
