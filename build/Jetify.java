// Build tool (build/prepare.sh): rewrites an AAR's android.support references to AndroidX with Jetifier. Usage: Jetify <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] a) {
        // Loads Jetifier's bundled default mappings; the input and output timestamps are kept as
        // they are.
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // One input-to-output mapping; fewer than two arguments throws
        // ArrayIndexOutOfBoundsException.
        p.transform2(Collections.singleton(new FileMapping(new File(a[0]), new File(a[1]))), false, false);
    }
}
