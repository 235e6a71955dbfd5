package cart;

/**
 * One section of a cart or order list: the view type CartListAdapter shows it with (2-9) and what
 * the section holds, a list of lines or a whole cart.
 */
public class CartGroup {
    private int type;
    private Object items;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }
}
