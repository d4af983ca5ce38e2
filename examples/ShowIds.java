import air.com.beiyoukeji.sharenyouxi.R;

/** Reads a few resource ids the way the app's code does and prints them. */
public class ShowIds {
    public static void main(String[] args) {
        show("R.layout.main", R.layout.main);
        show("R.string.app_name", R.string.app_name);
        show("R.drawable.icon", R.drawable.icon);
        show("R.id.welcome_page", R.id.welcome_page);
    }

    private static void show(String name, int id) {
        // Eight padded hex digits keep the full 0xPPTTEEEE layout visible, even for small ids.
        System.out.println(name + " = " + String.format("0x%08x", id));
    }
}
