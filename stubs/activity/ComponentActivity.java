package activity;

/**
 * Stands for androidx.activity's {@code ComponentActivity} under a renamed name.
 */
public class ComponentActivity extends androidx.activity.ComponentActivity {
}
