// Stand-in for the image slider's page-indicator animation type (the slider library is not served
// by the registry), under the package the code imports; DROP lays the dots out with extra padding.
package style;

public enum ColumnStyle { NONE, DROP }
