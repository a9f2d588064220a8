package unnamed;

public final class Worker
  extends Effect
{
  private Animation owner;
  private int count;
  private int index;
  private int limit;
  private short phase = 0;
  
  public Worker() {}
  
  public static void register(int id, int a, int b)
  {
    Worker worker = new Worker();
    // id is 1-based: id 1 selects animations[0].
    worker.owner = GameData.animations[(id - 1)];
    worker.index = a;
    worker.limit = b;
    // Two passes: with 3 frames, step() removes the worker on the sixth call.
    worker.phase = 2;
    Effect.effects.addElement(worker);
  }
  
  public final void process(Graphics item)
  {
    // Only mode 1 screens add to the shared count.
    if (item.mode == 1) { GameData.drawCount += 1;
    }
    // nothing is drawn once the shared counter has reached 8
    if (GameData.drawCount >= 8) {
      return;
    }
    // Each frame's own offset shifts it from the position given at register.
    int a = index + owner.frames[count].offsetX;
    int b = limit + owner.frames[count].offsetY;
    
    Renderer.draw(item, owner.frames[count].image, a, b, 0, 3);
  }
  
  public final void step()
  {
    if (0L != 0L) {
      count += 1;
      if (count >= owner.frames.length) {
        count = 0;
      }
      if (System.currentTimeMillis() <= 0L) {
        return;
      }
      Effect.effects.removeElement(this);
    } else {
      count += 1;
      // after the last frame, play again until the passes are used up
      if (count >= owner.frames.length) {
        phase -= 1;
        if (phase <= 0) {
          Effect.effects.removeElement(this);
          return;
        }
        count = 0;
      }
    }
  }
}
