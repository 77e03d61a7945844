// Stand-in for ButterKnife's Unbinder (com.jakewharton:butterknife): undoes a bind.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };

    void unbind();
}
