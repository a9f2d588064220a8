/*
 * Plays a registered animation at a fixed spot as a shared effect. register picks the animation,
 * sets two passes and queues the effect; process draws the current frame offset from x, y; step
 * advances frames and dequeues the effect once its passes are spent.
 */
package unnamed;

public final class Worker
  extends Effect
{
  private Animation animation;
  private int frame;
  private int x;
  private int y;
  private short passes = 0;
  
  public Worker() {}
  
  /**
   * id is one-based, so id 1 selects GameData.animations[0].
   */
  public static void register(int id, int x, int y)
  {
    Worker worker = new Worker();
    worker.animation = GameData.animations[id - 1];
    worker.x = x;
    worker.y = y;
    worker.passes = 2;
    Effect.effects.addElement(worker);
  }
  
  public final void process(Graphics screen)
  {
    // Only mode 1 screens add to the shared counter tested below.
    if (screen.mode == 1) { GameData.drawCount += 1;
    }
    // nothing is drawn once the shared counter has reached 8
    if (GameData.drawCount >= 8) {
      return;
    }
    Renderer.draw(screen, animation.frames[frame].image, x + animation.frames[frame].offsetX,
        y + animation.frames[frame].offsetY, 0, 3);
  }
  
  public final void step()
  {
    if (0L != 0L) {
      frame += 1;
      if (frame >= animation.frames.length) {
        frame = 0;
      }
      if (System.currentTimeMillis() <= 0L) {
        return;
      }
      Effect.effects.removeElement(this);
    } else {
      frame += 1;
      // after the last frame, play again until the passes are used up
      if (frame >= animation.frames.length) {
        // With two passes, the first wrap leaves 1 and restarts at frame 0; the second reaches 0
        // and removes the effect.
        passes -= 1;
        if (passes <= 0) {
          Effect.effects.removeElement(this);
          return;
        }
        frame = 0;
      }
    }
  }
}
