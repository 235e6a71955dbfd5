/*
 * Pairs a Model with a label string, both set in the constructor and only read afterwards.
 */
package app.model;

public class ModelHolder {
    private Model getModel;
    private String label;

    public ModelHolder(Model getModel, String label) {
        this.getModel = getModel;
        this.label = label;
    }

    public Model getModel() {
        return getModel;
    }

    public String getLabel() {
        return label;
    }
}
