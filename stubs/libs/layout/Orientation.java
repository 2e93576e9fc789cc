// Stand-in for the image slider's page-indicator orientation (the slider library is not served by
// the registry), under the package the code imports.
package layout;

public enum Orientation { HORIZONTAL, VERTICAL }
