package com.drabedex.app.teacher.my.r2_0;

/**
 * Certification status codes. Each value from 0 to 4 is a distinct state.
 */
public  interface Attestation {
    int BE_CERTIFIED = 0 ; //待认证

    int NOT_ATT = 1;  //未认证

    int DOING_ATT = 2; //认证中

    int DEFEATED_ATT =  3;   //  认证失败

    int DONE_ATT = 4; //认证完成


}
