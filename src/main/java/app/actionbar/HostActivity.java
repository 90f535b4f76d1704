package app.actionbar;

/** The app's name for its activity base, androidx.appcompat.app.AppCompatActivity as h.f_2 serves it. */
public class HostActivity extends h.f_2 {
}
