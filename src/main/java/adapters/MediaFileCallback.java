// Marks the screen that hosts the audio list (AudioFragment).
package adapters;

public interface MediaFileCallback {
}
