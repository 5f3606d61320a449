// Stand-in for Play services ads' internal file-channel source.
package channels;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openChannel() throws FileNotFoundException;
}
