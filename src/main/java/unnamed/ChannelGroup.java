package unnamed;

import java.util.ArrayList;
import java.util.Date;

/**
 * One day of a channel's guide.
 */
public class ChannelGroup {
    public String id;
    /**
     * The day row shows this text from its sixth character on.
     */
    public String dateText;
    public Date date;
    public ArrayList entries = new ArrayList();
}
