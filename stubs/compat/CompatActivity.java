package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** Stand-in for the shrunk name of the androidx AppCompatActivity. */
public class CompatActivity extends AppCompatActivity {
    /** getSupportFragmentManager. */
    public FragmentManager k() {
        return getSupportFragmentManager();
    }
}
