package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class AddDoubtActivity extends CustomAppCompatActivity {
    // --- ClickActionDispatcher 1: asking for storage access, and picking a photo for the doubt
    public androidx.activity.result.ActivityResultLauncher<String> storagePermission;
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> galleryLauncher;
    public android.net.Uri pickedImage;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                result -> pickedImage = result.getData() == null ? null : result.getData().getData());
    }
}
