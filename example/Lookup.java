import java.util.Arrays;

/** Prints the id that R holds as R.TYPE.NAME, or the ids of a styleable array. */
public class Lookup {
    public static void main(String[] args) throws Exception {
        Object value = Class.forName("com.velrono.garage.android.lame.R$" + args[0]).getField(args[1]).get(null);
        if (value instanceof int[]) {
            System.out.println(Arrays.stream((int[]) value).mapToObj(Lookup::hex).toList());
        } else {
            System.out.println(hex((Integer) value));
        }
    }

    private static String hex(int id) {
        return String.format("0x%08x", id);
    }
}
