package unnamed;

public final class Player {

    private static final Player myPlayer = new Player();

    // maxHp and maxMp start at 1, as Menu divides by them before the server has sent them
    public int hp, maxHp = 1, mp, maxMp = 1;
    public long power, potential;

    public static Player getMyPlayer() {
        return myPlayer;
    }
}
