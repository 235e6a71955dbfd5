/*
 * Room entity for a cached record keyed by a Long id, holding a position, a list of entries, a
 * title and four public status flags.
 */
package dashboard;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity
public class CacheRecord {

    /**
     * Boxed, so it can be null until setId is called.
     */
    @PrimaryKey
    private Long id;

    int position;
    /**
     * Starts as an empty list, so getEntries returns non-null until setEntries replaces it.
     */
    List<Object> entries = new ArrayList<>();
    public boolean synced;
    public boolean deleted;
    public boolean dirty;
    public boolean hidden;
    String title;
    public Long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public List<Object> getEntries() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEntries(List<Object> entries) {
        this.entries = entries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
